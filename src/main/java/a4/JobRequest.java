package a4;

/** One job to run, under the name it is added with. */
public final class JobRequest {
    public final String name;

    public JobRequest(String name) {
        this.name = name;
    }
}
