/**
 * Game state codes; a new Game starts in WAITING.
 */
interface GameState {
  int WAITING = 1;
}
