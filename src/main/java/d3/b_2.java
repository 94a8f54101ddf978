package d3;

/**
 * Callback of a rewarded-ad load: t reports the load error, v hands over the loaded ad
 * (a rewarded.RewardedAdHolder). Both do nothing unless overridden.
 */
public abstract class b_2 {
    public void t(w2.j_2 error) {
    }

    public void v(Object ad) {
    }
}
