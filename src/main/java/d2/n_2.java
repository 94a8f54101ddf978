package d2;

public final class n_2 extends t_2 {

    /**
     * The only constructor, so a cause is always passed in.
     */
    public n_2(Throwable cause) {
        super(cause);
    }
}
