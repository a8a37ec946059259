package ad.controller;

public enum CreativeType {
    NOT_LOADED(0),
    MOVIE(1),
    IMAGE(2);
    
    /**
     * Each constant's code equals its ordinal.
     */
    public final int code;

    private CreativeType(int code) {
        this.code = code;
    }
}
