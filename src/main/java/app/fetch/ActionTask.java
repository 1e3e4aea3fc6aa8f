package app.fetch;


import ads.AppOpenAdManager;

/**
 * Runnable that runs one of several fixed static actions, chosen by kind.
 */
public final class ActionTask implements Runnable {
  /**
   * Kind 16 sets the app-open skip flag; every other kind does nothing. The kinds R8 merged in
   * from the ad and datatransport SDKs belong to those libraries.
   */
  public final int kind; public ActionTask(int kind) {
    this.kind = kind;
  }

  @Override
  public void run() {
    switch (this.kind) {
      case 0:
        return;
      case 16:
        // Only sets the flag, on whatever thread runs this task.
        AppOpenAdManager.skipNextShowFlag = true;
        return;
      default:
        return;
    }
  }

  private final void noop() {}

  /**
   * The exception is ignored; this builds the same no-op task as kind 0.
   */
  public ActionTask(Exception e) {
    this.kind = 0;
  }
}
