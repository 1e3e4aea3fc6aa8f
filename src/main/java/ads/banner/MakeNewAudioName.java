package ads.banner;

public final class MakeNewAudioName implements Runnable {
    public final int kind;
    public final Promotion2 promotion;

    public MakeNewAudioName(Promotion2 promotion, int kind) {
        this.kind = kind;
        this.promotion = promotion;
    }

    @Override
    public final void run() {
        // Kind 0 starts the promotion, then reports the request; any other kind handles regained
        // connectivity.
        switch (kind) {
            case 0:
                promotion.internalStart();
                promotion.notifyAdRequested();
                break;
            default:
                promotion.onConnectionBecomeAvailable();
                break;
        }
    }
}
