package d2;

public final class a_2 extends t_2 {

    public a_2(l_2 body) {
        super(body);
    }

    /**
     * Returns the superclass message unchanged.
     */
    @Override
    public String getMessage() {
        return super.getMessage();
    }
}
