/*
 * Static helpers for a bounded random int, for reading a text asset into one string, and for
 * checking a clicked text against a comma-separated key list from the hiddenkey.json asset.
 */
package program.com.juvenile.data;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;

import program.com.juvenile.App;

public class CommonUtils {


    /**
     * The result lies in [min, max). For min 2 and max 5, nextInt(3) gives 0 to 2, so the result
     * is 2, 3 or 4; max must exceed min or nextInt throws.
     */
    public static int randomInt(int min, int max) {
        return new Random().nextInt(max - min) + min;
    }


    public static String readAsset(String fileName) {
        // Lines are joined without line breaks. On a read failure the text read so far is
        // returned, which may be nothing.
        StringBuffer json = new StringBuffer();
        try (InputStreamReader isr = new InputStreamReader(
                    App.getContext().getAssets().open(fileName));// 获取文件的输入流
             BufferedReader br = new BufferedReader(isr)) {// 建立缓冲
            String line;
            while ((line = br.readLine()) != null) {
                json.append(line);// 每一行
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json.toString();
    }



    /**
     * The asset is read and parsed again on every call. The result is true if clickTextKey equals
     * one of the keys or contains one, so with keys "ab,cd" the text "xcdx" gives true.
     */
    public static boolean isHiddenKey(String clickTextKey) {


        String jsonString = readAsset("hiddenkey.json");
        Map<String, String> hiddenKeyJson = new Gson().fromJson(jsonString, new TypeToken<Map<String, String>>() {
        }.getType());
        String hiddenKey = hiddenKeyJson.get("hiddenKey");
        List<String> hiddenKeys = Arrays.asList(hiddenKey.split(","));
        if (hiddenKeys.contains(clickTextKey)) {
            return true;
        } else {
            for (String hiddenKeyItem : hiddenKeys) {
                if (clickTextKey.contains(hiddenKeyItem)) {
                    return true;
                }
            }
            return false;
        }
    }

}
