/*
 * Keeps a renderer, its progressive job and a stop flag together; the constructor sets all three,
 * and setters can replace any of them later.
 */
package com.dorlavio.szjc.sdk.read.bean;

import com.zaltero.sdk.common.Progressive;
import com.zaltero.sdk.common.Renderer;

public class RenderPage {
    public Progressive getProgressive() {
        return progressive;
    }

    public Renderer getRenderer() {
        return renderer;
    }

    Renderer renderer;
    Progressive progressive;
    /**
     * The flag is only stored here and nothing in this class acts on it, so callers must check
     * isStop themselves.
     */
    boolean isStop;
    public boolean isStop() {
        return isStop;
    }

    public void setProgressive(Progressive progressive) {
        this.progressive = progressive;
    }

    public void setRenderer(Renderer renderer) {
        this.renderer = renderer;
    }

    public void setStop(boolean stop) {
        isStop = stop;
    }

    public RenderPage(Renderer renderer,Progressive progressive,boolean isStop ) {
        this.renderer = renderer;
        this.progressive = progressive;
        this.isStop = isStop;
    }
}
