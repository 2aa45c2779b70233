/*
 * Models a leaderboard document and converts it between Firestore-style maps and typed fields.
 * Both conversions use the same keys, so reading back toMap's output gives the same values.
 */
package models;

import java.util.HashMap;
import java.util.Map;

/** One player's leaderboard document: who, when last active, and the three ranked stats. */
public final class RankEntry {
    /** Leaderboard page size, the query limit: remote config game_config.rank_limit (RANK_LIMIT_CONFIG). */
    public static int LIMIT = 50;

    public String userId;
    public String name;
    public String avatarUrl;
    public long lastActive;
    /**
     * The Stat fields are final holders, so totals change through value while the field itself
     * stays fixed.
     */
    public final Stat money = new Stat();
    public final Stat highestQuestion = new Stat();
    /** Milliseconds taken in the game that reached highestQuestion. */
    public final Stat highestTime = new Stat();
    public final Stat totalCorrect = new Stat();

    public RankEntry(String userId, String name, String avatarUrl, long lastActive) {
        this.userId = userId;
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.lastActive = lastActive;
    }

    public RankEntry(Map<String, Object> data) {
        // The three text fields are cast directly, so a non-string value fails with
        // ClassCastException while a missing one becomes null.
        this((String) data.get("userId"), (String) data.get("name"), (String) data.get("avatarUrl"), number(data, "lastActive"));
        money.value = number(data, "money");
        highestQuestion.value = number(data, "highestQuestion");
        highestTime.value = number(data, "highestTime");
        totalCorrect.value = number(data, "totalCorrect");
    }

    public Map<String, Object> toMap() {
        Map<String, Object> data = new HashMap<>();
        data.put("userId", userId);
        data.put("name", name);
        data.put("avatarUrl", avatarUrl);
        data.put("lastActive", lastActive);
        data.put("money", money.value);
        data.put("highestQuestion", highestQuestion.value);
        data.put("highestTime", highestTime.value);
        data.put("totalCorrect", totalCorrect.value);
        return data;
    }

    private static long number(Map<String, Object> data, String key) {
        Object value = data.get(key);
        // Any Number type is accepted and truncated to long, so 12.9 gives 12; a missing key or a
        // non-number gives 0.
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    /**
     * A mutable long holder that starts at 0.
     */
    public static final class Stat {
        public long value;

        public long getValue() {
            return value;
        }
    }
}
