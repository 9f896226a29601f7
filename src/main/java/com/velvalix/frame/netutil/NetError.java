package com.velvalix.frame.netutil;

/** A failed request with a type code (0 parse, 1 no host, 5 other). */
public class NetError extends Exception {
    private final int type;

    public NetError(Throwable cause, int type) {
        super(cause);
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
