// Stand-in for Google Mobile Ads' RewardItem under its shrunk name f7.b_2.
package f7;

public final class b_2 {
    private final String type;
    private final int amount;

    public b_2(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public String getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }
}
