package tasks;

/** A task's completion listener; it is read and cleared under {@link #lock}. */
public final class ListenerHolder {
    public final Object lock = new Object();
    public Object listener;

    public ListenerHolder(Object listener) {
        this.listener = listener;
    }
}
