package a4;

/** One job to run, under the key it is added with. */
public final class JobRequest {
}
