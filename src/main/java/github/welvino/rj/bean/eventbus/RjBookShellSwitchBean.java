/*
 * Holds one int index, set only through the constructor and read through getIndex.
 */
package github.welvino.rj.bean.eventbus;

public class RjBookShellSwitchBean {

    private int index=0;

    public RjBookShellSwitchBean(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
