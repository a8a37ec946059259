package ad.controller;

public enum MediaType2 {
    NOT_LOADED(0),
    MOVIE(1),
    IMAGE(2);
    
    /**
     * Each constant's code in b equals its ordinal.
     */
    public final int b;

    private MediaType2(int i) {
        this.b = i;
    }
}
