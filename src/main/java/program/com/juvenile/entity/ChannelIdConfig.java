package program.com.juvenile.entity;

import f.q;
import f.w.b0;

import java.util.HashMap;

import program.com.juvenile.App;

/**
 * Maps the channel name, read from a string resource, to a numeric channel ID.
 */
public final class ChannelIdConfig {

    private ChannelIdConfig() {
    }

    private static final HashMap<String, Integer> values = b0.e(
            q.a("huawei", 8),
            q.a("vivo", 9),
            q.a("xiaomi", 11),
            q.a("oppo", 12),
            q.a("tecent", 13),
            q.a("wandoujia", 14),
            q.a("three", 15),
            q.a("baidu", 16),
            q.a("meizu", 17)
    );

    /**
     * Reads string resource 2131689508 through App.getContext(). Returns null when that string is
     * not a key of values; the HashMap lookup is exact and case-sensitive.
     */
    public static final Integer getValue() {
        String channelName = App.getContext().getString(2131689508);
        return values.get(channelName);
    }

    /**
     * Every other member is static, so INSTANCE holds no state of its own.
     */
    public static final ChannelIdConfig INSTANCE = new ChannelIdConfig();
}
