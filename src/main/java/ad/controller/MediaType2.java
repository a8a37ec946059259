package ad.controller;

public enum MediaType2 {
    NOT_LOADED(0),
    MOVIE(1),
    IMAGE(2);
    
    /**
     * Each constant's code equals its ordinal.
     */
    public final int code;

    private MediaType2(int code) {
        this.code = code;
    }
}
