package a3;

/** Told the ads SDK's initialization status once AdsSdk.initialize has run. */
public interface b_2 {
    void a(a_2 status);
}
