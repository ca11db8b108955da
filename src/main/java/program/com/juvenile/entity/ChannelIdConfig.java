/*
 * Maps channel name strings to integer ids. getValue reads the string resource whose id is passed
 * to getString from the App context, then looks that name up in the fixed table.
 */
package program.com.juvenile.entity;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.HashMap;

import program.com.juvenile.App;

public final class ChannelIdConfig {

    private ChannelIdConfig() {
    }

    private static final HashMap<String, Integer> values = MapsKt.hashMapOf(
            TuplesKt.to("huawei", 8),
            TuplesKt.to("vivo", 9),
            TuplesKt.to("xiaomi", 11),
            TuplesKt.to("oppo", 12),
            TuplesKt.to("tecent", 13),
            TuplesKt.to("wandoujia", 14),
            TuplesKt.to("three", 15),
            TuplesKt.to("baidu", 16),
            TuplesKt.to("meizu", 17)
    );

    public static final Integer getValue() {
        String channelName = App.getContext().getString(2131689508);
        // HashMap.get returns null for a name not in the table, so callers must handle a null
        // Integer.
        return values.get(channelName);
    }

    /**
     * The private constructor does no work, so this instance holds no state of its own.
     */
    public static final ChannelIdConfig INSTANCE = new ChannelIdConfig();
}
