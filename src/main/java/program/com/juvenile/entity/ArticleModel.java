/*
 * Builds fixed article lists for a list adapter. ArticleModel carries five public strings, and
 * across the built entries only filePath differs. getData and getData2 each create a new ArrayList
 * of thirty entries, with paths running from t1.txt to t30.txt under the a1 and b2 prefixes.
 * getItemType always reports type 0, so a multi-type adapter shows every article as one type.
 */
package program.com.juvenile.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Fields are public and mutable, so any holder of a returned entry can edit it in place.
 */
public class ArticleModel implements MultiItemEntity, Serializable {

    public String img;
    public String title;
    public String des;
    public String time;
    /**
     * Relative path such as "a1/t3.txt"; nothing here opens it or checks that it exists.
     */
    public String filePath;

    /**
     * Stores the arguments in the order img, title, des, time, filePath with no checks, so a null
     * is kept as null.
     */
    public ArticleModel(String img, String title, String des, String time, String filePath) {
        this.img = img;
        this.title = title;
        this.des = des;
        this.time = time;
        this.filePath = filePath;
    }

    /**
     * Each call builds new objects, so changes to one returned list or its entries do not show up
     * in a later call.
     */
    public static List<ArticleModel> getData() {

        // List order is insertion order: index i holds "a1/t(i + 1).txt", so get(0) is "a1/t1.txt"
        // and get(29) is "a1/t30.txt".
        List<ArticleModel> list = new ArrayList<>();

        // Every entry passes the same values for img, title, des and time; only the path changes.
        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "a1/t1.txt"
        ));
        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "a1/t2.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "a1/t3.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "a1/t4.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "a1/t5.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "a1/t6.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "a1/t7.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "a1/t8.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "a1/t9.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "a1/t10.txt"
        ));


        // Entries 11 to 20, at indices 10 to 19, continue the same numbering.
        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "a1/t11.txt"
        ));
        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "a1/t12.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "a1/t13.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "a1/t14.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "a1/t15.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "a1/t16.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "a1/t17.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "a1/t18.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "a1/t19.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "a1/t20.txt"
        ));


        // Entries 21 to 30 complete the list, so size() is 30 on return.
        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "a1/t21.txt"
        ));
        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "a1/t22.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "a1/t23.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "a1/t24.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "a1/t25.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "a1/t26.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "a1/t27.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "a1/t28.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "a1/t29.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "a1/t30.txt"
        ));

        // Nothing here keeps a reference to the list, so the caller owns it.
        return list;


    }


    /**
     * Same shape as getData but with the b2 prefix, so entries from the two lists never share a
     * path and both can be mixed without duplicate filePath values.
     */
    public static List<ArticleModel> getData2() {

        List<ArticleModel> list = new ArrayList<>();

        // Index 0 holds "b2/t1.txt" and index 29 holds "b2/t30.txt".
        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t1.txt"
        ));
        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t2.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t3.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t4.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t5.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t6.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t7.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t8.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t9.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t10.txt"
        ));


        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t11.txt"
        ));
        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t12.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t13.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t14.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t15.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t16.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t17.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t18.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t19.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t20.txt"
        ));


        // The last ten entries, t21 to t30, take indices 20 to 29.
        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t21.txt"
        ));
        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t22.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t23.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t24.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t25.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t26.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t27.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t28.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t29.txt"
        ));

        list.add(new ArticleModel(
                "",
                "",
                "",
                "",
                "b2/t30.txt"
        ));

        // Returns thirty entries, again in a new list on each call.
        return list;


    }


    /**
     * Returns 0 for every instance whatever its fields hold, unlike DataModel, which reports its
     * pos.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
