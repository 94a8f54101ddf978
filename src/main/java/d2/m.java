package d2;

public final class m extends k_2 {

    public m(Throwable cause) {
        super(cause);
    }

    /**
     * This form carries no cause; the other wraps one.
     */
    public m() {
    }
}
