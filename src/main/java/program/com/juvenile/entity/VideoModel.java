/*
 * Defines a mutable holder for one video entry made of five strings, plus three static methods
 * that each fill a list of such entries from string literals written into the code. Every call
 * allocates a new ArrayList and new entry objects, so no list or entry is shared between calls. A
 * caller may sort, filter or edit what it receives without changing any later result. No method
 * reads a file, the network or any shared state: each list's content is fixed in the source, and
 * its order is the order of the add calls. In the literal data, time is an empty string in every
 * entry, while img and url hold https links where they are filled, and the url links point at .mp4
 * resources.
 */
package program.com.juvenile.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain mutable value type that does not override equals, hashCode or toString. Two entries
 * holding identical strings are therefore unequal under equals and occupy separate slots in a
 * HashSet. Nothing here removes look-alike entries from the lists the static methods return.
 */
public class VideoModel {
    /**
     * Picture link for the entry. In the filled lists it is a full https URL whose query string
     * carries percent-encoded parameters, kept exactly as written: this class neither decodes nor
     * validates it.
     */
    public String img;
    /**
     * Main text of the entry, stored verbatim with no trimming. One title in getMoreVideos keeps
     * trailing spaces because of this.
     */
    public String title;
    /**
     * Secondary text that repeats across several entries, so it cannot serve as a unique key. It
     * is an empty string in four getVideos entries and in every getVideos1 entry, so readers must
     * handle "".
     */
    public String title2;
    /**
     * Kept as a String with no format checks. Every literal entry in all three methods passes "",
     * so code that parses it as a duration or clock time must expect an empty value from this
     * data.
     */
    public String time;
    /**
     * Link to the video resource. Filled entries point at .mp4 files with long query strings. One
     * getVideos entry and all getVideos1 entries leave it as "", so a player given this value
     * should check for the empty string before opening it.
     */
    public String url;

    /**
     * Assigns the five arguments to the fields of the same names, with no copying, trimming or
     * null checks; a null argument simply leaves that field null. Callers must keep the positional
     * order img, title, title2, time, url, because all five parameters are Strings and a swapped
     * pair still compiles and silently puts a link where text is expected.
     */
    public VideoModel(String img, String title, String title2, String time, String url) {
        this.img = img;
        this.title = title;
        this.title2 = title2;
        this.time = time;
        this.url = url;
    }

    /**
     * Builds 22 entries in a fixed order and returns them, so index 0 is always the first literal
     * below and size() is 22 on every call. The entries at indexes 16 to 19 have an empty title2,
     * and the entry at index 2 has an empty url. Every other entry has all fields except time
     * filled.
     */
    public static List<VideoModel> getVideos(){
        // Starts empty. With the standard ArrayList growth rule it takes 10 slots on the first
        // add, then grows to 15 and to 22, so exactly two regrows happen while the 22 adds run.
        // The list is never wrapped as unmodifiable, so callers receive one they can change
        // freely.
        List<VideoModel> list = new ArrayList<>();
        // First entry, index 0. As in every entry here, the time argument is "", and the
        // constructor stores each long link unchanged, query string included.
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D1692748697%2C45390293%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=78f154ba9ab62922d7a9da72a40e0f2d",
                "人人都能学会编程，1分钟10行代码入门编程！",
                "示例频道01",
                "",
                "https://vd3.bdstatic.com/mda-pav78u2eumgfi9y7/cae_h264/1675079189918413731/mda-pav78u2eumgfi9y7.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1729081798-0-0-b7a8b596c333df81a897c9e0a0185cb6&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1798567000&vid=3175040822075359786&klogid=1798567000&abtest="));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D3254872122%2C3459709556%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=9abcce1b66f3f535812422fb33948f42",
                "计算机编程入门自学教程",
                "示例频道02",
                "",
                "https://vd3.bdstatic.com/mda-ncdbz6qu1c8atw9b/cae_h264_delogo/1647246688568362616/mda-ncdbz6qu1c8atw9b.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1729081835-0-0-7902d119c2555ca99dff0cafdee7959d&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1835478636&vid=9696798105197359637&klogid=1835478636&abtest="));
        // Entry at index 2. Its url is "", making it the only item in this list without a video
        // link, so code that opens url for playback needs to skip or guard this index.
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D4121101384%2C1262780464%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=a585709882887f695f5d59f3db5ad0d7",
                "python程序员全栈技术保姆级教程！-6-python逻辑运算",
                "示例频道03",
                "",
                ""));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D4127674051%2C2069402610%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=d0d010271b4f42851a982245c317e69a",
                "零基础到全栈，全栈工程师为什么那么火，全栈都涉及哪些技术内容",
                "示例频道04",
                "",
                "https://vd3.bdstatic.com/mda-mmv2ar9id0sz587s/cae_h264/1640853727025665028/mda-mmv2ar9id0sz587s.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1729081902-0-0-664d6773a0aa5f90587059b835362d20&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1902156393&vid=9948813565905889305&klogid=1902156393&abtest="));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ftukuimg.bdstatic.com%2Fprocessed%2F48cdcadc493a47503fc221af581e9e6c.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=e5953e6e603b299df17cae039462a11d",
                "全套Web前端全栈教程，适合小白零基础入门必备",
                "示例频道05",
                "",
                "https://vd3.bdstatic.com/mda-mf09wbqk2e4v6c2u/cae_h264/1622531326013459691/mda-mf09wbqk2e4v6c2u.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1729081942-0-0-c1032393b77ba33299f4bf9ec4130d72&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1942240934&vid=7066629741337801815&klogid=1942240934&abtest="));
        // Entry at index 5. Its title2 value appears again on the entry at index 7, another case
        // where title2 does not tell items apart.
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D1340762110%2C4139720125%26fm%3D222%26app%3D106%26f%3DJPEG%3Fw%3D658%26h%3D370%26s%3D5225796C13EEBF494CF8D4140200508B&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=b0d9b7e5eef4a8243b87d1b7c58ba6bf",
                "C程序设计教程：小白也能轻松入门",
                "百度文库",
                "",
                "https://vd3.bdstatic.com/mda-qhg2zjyehcsnc0wg/cae_h264/1723932044703685982/mda-qhg2zjyehcsnc0wg.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1729082005-0-0-fa9caa965395c953dbb81a3a7b8b462e&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=2005780689&vid=7777756010836642320&klogid=2005780689&abtest="));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D1400728857%2C2843441171%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=d8d1ee1c46cb8ff70312b9c5be8ac64e",
                "JavaScript编程：map方式实现对数组中的每个元素求平方",
                "示例频道06",
                "",
                "https://vd3.bdstatic.com/mda-mknczxwbxx8iej3c/cae_h264_nowatermark/1638536061717730033/mda-mknczxwbxx8iej3c.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1729082041-0-0-b24a0297e4e660b87e98371e04751acf&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=2041169337&vid=8407338434673755369&klogid=2041169337&abtest="));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D2772215044%2C4194957878%26fm%3D222%26app%3D106%26f%3DJPEG%3Fw%3D658%26h%3D370%26s%3D4800E41B19CEF4CE105111D8020050B0&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=d03518e13f5bda901f30fd4c0dd805a8",
                "如何轻松入门程序设计？",
                "百度文库",
                "",
                "https://vd3.bdstatic.com/mda-qef89brub1eeh1zg/cae_h264/1715856317154360564/mda-qef89brub1eeh1zg.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1729082075-0-0-c982fb3ef53cf72a72f689d64aedc415&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=2075289845&vid=16464012465278603940&klogid=2075289845&abtest="));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F1854ef2c8b33422dafd0e6b11486da2d.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=238252861e1a4e85b66f24e4485e9a53",
                "学编程要先了解算法和程序",
                "示例频道07",
                "",
                "https://vd3.bdstatic.com/mda-kdnpykvbe5fuwgbv/v1-cae/mda-kdnpykvbe5fuwgbv.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1729082101-0-0-d5a38ff21effe3741e68f2ee2829a309&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=2101019105&vid=5299152047756709371&klogid=2101019105&abtest="));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D698361316%2C2092495508%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=14ec21999ef69eccd6159ce7338b6888",
                "零基础编程学什么",
                "示例频道08",
                "",
                "https://vd3.bdstatic.com/mda-pbi45aw9x5n8zjta/cae_h264/1676775755311574029/mda-pbi45aw9x5n8zjta.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1729083010-0-0-e7af9317ec37288880cb9b3523553c62&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3010729125&vid=6076701673208399709&klogid=3010729125&abtest="));
        // Entry at index 10. It reuses the title2 value of the entry at index 6, so grouping or
        // looking up items by title2 would merge them.
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ftukuimg.bdstatic.com%2Fprocessed%2Fb917a7bf7ce1a4aa8441c702771863f4.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=3353c0e1f9fad7dff0ea8f239e0e7a9e",
                "JavaScript编程：可变参数使用及注意点详解",
                "示例频道06",
                "",
                "https://vd3.bdstatic.com/mda-mea53850vkgppgr0/cae_h264_nowatermark/1621303753203792040/mda-mea53850vkgppgr0.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1729083051-0-0-e2ac3880b8d0bd4382b93ab4db718e6d&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3051615455&vid=13931558972530590174&klogid=3051615455&abtest="));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D2537158133%2C1008409764%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=a51ba4decb98cff4446d38168368ae43",
                "编程入门指南，新手学哪门语言，4分钟短视频告诉你！",
                "示例频道09",
                "",
                "https://vd3.bdstatic.com/mda-mmkawd124xucwtt6/cae_h264/1640073916368987527/mda-mmkawd124xucwtt6.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1729083076-0-0-eecc2f7eb31d912e3c4d2299252161b2&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3076634485&vid=5139818681218896477&klogid=3076634485&abtest="));
        // Indexes 12, 13 and 14 share one title2 value. In this data the img and url values differ
        // between entries, while title2 does not.
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D1224572039%2C716127317%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=4db976754266a7b7df3a4f1cdbbdc4ac",
                "新手如何入门编程语言，选择语言与实践的双重指南，方向大于努力",
                "示例频道10",
                "",
                "https://vd3.bdstatic.com/mda-qbmhtsj3qbhyqpgn/cae_h264/1708705174175122352/mda-qbmhtsj3qbhyqpgn.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1729083100-0-0-b6f7756811282c94e3ed1d404ccf16b4&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3100597593&vid=9098610188678780052&klogid=3100597593&abtest="));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D2292798228%2C1042134931%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=dc44fd54272bd0988e5691c519517257",
                "编程学习：零基础入门到精通！",
                "示例频道10",
                "",
                "https://vd3.bdstatic.com/mda-pkd5e0vgk852tj07/cae_h264/1699989406906306701/mda-pkd5e0vgk852tj07.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1729083127-0-0-f114f0d785bb0f72e496da9f38a208ab&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3127367645&vid=6500880719637038911&klogid=3127367645&abtest="));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D2590509762%2C964910321%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=c3c57ec6ea57fc42f747259cc25abd7d",
                "面向对象编程的四种常用语言解析，如何选择？网友说选择大于努力",
                "示例频道10",
                "",
                "https://vd3.bdstatic.com/mda-qbmichvwzemrpwih/cae_h264/1708606946656191561/mda-qbmichvwzemrpwih.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1729083163-0-0-5ae09804d6f3b85898a8facebae4ef70&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3162975849&vid=8289070424295439363&klogid=3162975849&abtest="));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D3022623290%2C4139206231%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=61f710ff167a3173694deb61c97166c0",
                "做程序员学什么编程语言？资深码农给你答案：选它准没错！",
                "示例频道11",
                "",
                "https://vd3.bdstatic.com/mda-pd85amnte255sd5x/cae_h264/1681018449709474189/mda-pd85amnte255sd5x.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1729083192-0-0-680b229a16b144f05f925b9d8693289f&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3191911499&vid=13171869980333229181&klogid=3191911499&abtest="));
        // Start of four consecutive entries, indexes 16 to 19, whose title2 is "". A view that
        // reads title2 beneath the title gets an empty string for each of them.
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D4186717008%2C3136259742%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=68117775da5d654e6bfb7e1b7682fb5e",
                "Python教程，入门到精通！环境搭建",
                "",
                "",
                "https://vd3.bdstatic.com/mda-pis1r9re5iphnb3q/cae_h264/1695778456970093905/mda-pis1r9re5iphnb3q.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1726137874-0-0-fc816dda7b389711beaf49984400682d&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=2674327544&vid=16595111339592743822&klogid=2674327544&abtest="));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D96705140%2C2674258030%26fm%3D222%26app%3D108%26f%3DPNG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=668c48743758fabf25b7519b3f8407d3",
                "python学生课程视频教程",
                "",
                "",
                "https://vd3.bdstatic.com/mda-ni3nj16qkzgi36ib/cae_h264/1662390424958994073/mda-ni3nj16qkzgi36ib.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1726137985-0-0-772d2ac09fcca74f7d43ce9d837f5078&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=2785528641&vid=4236769927299946501&klogid=2785528641&abtest="));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D656857603%2C3796617728%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=fada6e47da8424cf33a980e7bf98ac04",
                "Python编程基础实战系列课程",
                "",
                "",
                "https://vd3.bdstatic.com/mda-qbccuc1b5x0ktw6k/cae_h264/1707815794559116971/mda-qbccuc1b5x0ktw6k.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1726137654-0-0-89161a433418beec7a84d87648ba03e2&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=2454429719&vid=7771937111030431827&klogid=2454429719&abtest="));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D1372911356%2C1365655305%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=10ee1ca0b89fb629c7987ba5e11fe505",
                "Python教程，入门基础语法",
                "",
                "",
                "https://vd3.bdstatic.com/mda-pit3i2vb85d765ru/cae_h264/1696039449257763641/mda-pit3i2vb85d765ru.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1726137753-0-0-66697f7bc655732a4a6747ef63708505&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=2552879474&vid=7653136908167843629&klogid=2552879474&abtest="));
        // Index 20. From here to the end of the list, title2 is filled again.
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D2049695552%2C3202291565%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=c10603d7399a1bed84dbf2e204628096",
                "孩子学编程，能收获什么？学会编程，从小培养孩子3大能力",
                "示例频道12",
                "",
                "https://vd3.bdstatic.com/mda-nis8uci55kcmqwdi/cae_h264/1664260365873590369/mda-nis8uci55kcmqwdi.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1729083250-0-0-195c5d4facc454a30f014bc95e64d079&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3250425987&vid=5655793169571291172&klogid=3250425987&abtest="));
        // Last entry, index 21, which is size() minus 1 for this list of 22.
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D3746320058%2C2747344271%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=6829d50ce666ee40212520360f8cfb6b",
                "计算机基础Java入门教程-001编程概述",
                "优极限训练营",
                "",
                "https://vd3.bdstatic.com/mda-nm8834kxk6n2gztq/cae_h264/1670570757476674962/mda-nm8834kxk6n2gztq.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1729083313-0-0-0856d3892f4d257be604d1beb30fc54b&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3313158850&vid=1115438741166476159&klogid=3313158850&abtest="));
        // Returns the list it built, 22 items long. The method keeps no reference to it, so a
        // second call yields a new, independent list with equal contents.
        return list;
    }
    /**
     * Returns five entries whose five fields all hold "". The list has size 5 but carries no text
     * and no link, so any code that loads img or url from these entries must treat the empty
     * string as absent.
     */
    public static List<VideoModel> getVideos1(){
        List<VideoModel> list = new ArrayList<>();
        // Each of the five constructions passes the same empty literal for every field, so the
        // resulting objects differ only by identity.
        list.add(new VideoModel("",
                "",
                "",
                "",
                ""));
        list.add(new VideoModel("",
                "",
                "",
                "",
                ""));
        list.add(new VideoModel("",
                "",
                "",
                "",
                ""));
        list.add(new VideoModel("",
                "",
                "",
                "",
                ""));
        list.add(new VideoModel("",
                "",
                "",
                "",
                ""));
        // Size 5. Because equals is not overridden, calling indexOf with one of these entries
        // matches only that exact instance, even though all five hold the same values.
        return list;
    }
    /**
     * Builds 14 entries, each with img, title, title2 and url filled and time empty, and returns
     * them in a new ArrayList. If a caller appends this list to a getVideos result with addAll,
     * the combined size is 22 + 14 = 36, and these items take indexes 22 to 35 in their order
     * here.
     */
    public static List<VideoModel> getMoreVideos(){
        // Fresh list per call. Its capacity becomes 10 on the first add and grows once, to 15,
        // which holds all 14 items.
        List<VideoModel> list = new ArrayList<>();
        // First entry. No entry in this method has an empty url, unlike getVideos, so every item
        // in this list has a video link.
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D3941419469%2C1655509684%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=e42e78d6474223853b1cce94513eb2ef",
                "如何学习入门计算机信息技术，程序员编程入门指南",
                "示例频道13",
                "",
                "https://vd3.bdstatic.com/mda-mgm2n9wwni41hi3k/cae_h264_nowatermark/1626951668804399495/mda-mgm2n9wwni41hi3k.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1729084797-0-0-cd51d14bad899727d14aa0d612561598&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1197032957&vid=7016284576893828698&klogid=1197032957&abtest="));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D1471757416%2C243205030%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=febbcd409b248983468b7a80fee5d682",
                "趣味Java全套基础教程十二：第一章课程小结",
                "千锋教育",
                "",
                "https://vd3.bdstatic.com/mda-qah8wtqbifrxzx09/cae_h264/1705558912354573078/mda-qah8wtqbifrxzx09.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1729084824-0-0-e8c860d124c875e21a483745e24d3adc&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1224147778&vid=4490755986642970369&klogid=1224147778&abtest="));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ftukuimg.bdstatic.com%2Fprocessed%2F23bf1b87543c0c4e9b32a51169828661.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=aba6bc921c0ec2803aa660e455a5f918",
                "博学谷编程基础教程3-1.计算机软件",
                "博学谷",
                "",
                "https://vd3.bdstatic.com/mda-ma5hgaa4uuw4zd4s/cae_h264_nowatermark/1609908657/mda-ma5hgaa4uuw4zd4s.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1729084854-0-0-b640eefee0ae3c912a0af564bfa615a4&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1254461210&vid=7815143280176186170&klogid=1254461210&abtest="));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D4215596676%2C1403661994%26fm%3D222%26app%3D108%26f%3DPNG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=582f859fd0edfa50ab51d910b33bc41b",
                "高校教学python 爬虫python基础教程 python",
                "示例频道14",
                "",
                "https://vd3.bdstatic.com/mda-nhserzizdvh6uzsd/cae_h264/1661605000792079366/mda-nhserzizdvh6uzsd.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1729084880-0-0-5311b7e24c54cd0dffddf4367b508299&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1280804171&vid=4267742615858170390&klogid=1280804171&abtest="));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D3003496560%2C2365933207%26fm%3D222%26app%3D106%26f%3DJPEG%3Fw%3D658%26h%3D370%26s%3D3291A16C4D96A5FB5B720188030070DA&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=2bdd89029b62b5dd8cbfb3372c22aa48",
                "Python字典到底有序还是无序？#Python #编程 #计算机 #教学",
                "示例频道15",
                "",
                "https://vd3.bdstatic.com/mda-pm8qs53mkdvz981w/cae_h264/1702170062865770629/mda-pm8qs53mkdvz981w.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1729084922-0-0-1afb3d57fdd652da75f3eb30cce9d255&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1322727324&vid=8516326152069102648&klogid=1322727324&abtest="));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D4177013443%2C817916190%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=748677faeb801ac7050cf1a77c11f286",
                "电脑编程怎么学？",
                "示例频道16",
                "",
                "https://vd3.bdstatic.com/mda-qfqerw78uka2fbc6/cae_h264/1719314720467661622/mda-qfqerw78uka2fbc6.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1729084948-0-0-abecdde3f4d1b440a48b707384deffa7&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1347952255&vid=6500926430555070786&klogid=1347952255&abtest="));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D3967461996%2C1385750346%26fm%3D222%26app%3D106%26f%3DJPEG%3Fw%3D658%26h%3D370%26s%3DA43CC5325E3777ADB2207D610300F0E0&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=c718c579f9bf47150f82859b2ae525c0",
                "五分钟带你高效学会C语言 C语言教程反复看，自己动手就是没思路，都是在这里出问题了 #C语言 #C语言学习 #编程 #程序员",
                "示例频道17",
                "",
                "https://vd3.bdstatic.com/mda-qhitdjyhzin1tebe/cae_h264/1724148578127496177/mda-qhitdjyhzin1tebe.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1729084972-0-0-e74586fd34b42474876dd31b30429c9b&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1372654805&vid=2396165787448092144&klogid=1372654805&abtest="));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D2932224759%2C1250416127%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=7fdbee1af7a910f95a3db75367ec685a",
                "「编程新手必看」从零到高手，电脑编程自学攻略大揭秘！",
                "示例频道18",
                "",
                "https://vd3.bdstatic.com/mda-qd8cc7ym23cr1xa0/cae_h264/1712653692077238990/mda-qd8cc7ym23cr1xa0.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1729085003-0-0-5ddf3ce32613ec5fe82225c57baf1336&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1402927216&vid=8388755635458168129&klogid=1402927216&abtest="));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D1986126193%2C118602230%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=c8fc21b5fe7afda8ac010cb9bf93d10e",
                "初学者福音，计算机编程入门全攻略，从理论到实践学习指南",
                "示例频道19",
                "",
                "https://vd3.bdstatic.com/mda-pm81kv5122ethzik/cae_h264/1702090733844883755/mda-pm81kv5122ethzik.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1729085254-0-0-3c6b3819800c70b09db8f44cc5836f1d&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1654032313&vid=8007620945879900483&klogid=1654032313&abtest="));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D4122785184%2C1934932522%26fm%3D222%26app%3D106%26f%3DPNG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=8001bb4e12781b9272dc5cbf965a7a95",
                "java培训：java基础教程，java入门到精通214.网络编程-协议",
                "黑马程序员",
                "",
                "https://vd3.bdstatic.com/mda-pdd9kkdnvr089b12/cae_h264/1681458984633301298/mda-pdd9kkdnvr089b12.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1729085283-0-0-b96b17d808ef0b0a837cdacd85ee50ca&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1683252874&vid=8658580081242844040&klogid=1683252874&abtest="));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D523771107%2C839886699%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=2a5b12dd288cfb96caf9e1c4cf7e6f3b",
                "电脑编程入门到精通的自学策略",
                "示例频道20",
                "",
                "https://vd3.bdstatic.com/mda-qfqjh8btq1hf0zv4/cae_h264/1719326541276343791/mda-qfqjh8btq1hf0zv4.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1729085321-0-0-d4cb3be7d1f28731294c4e7af686ffb5&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1721660323&vid=18035797045169466766&klogid=1721660323&abtest="));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D3749332483%2C2635022012%26fm%3D222%26app%3D108%26f%3DPNG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=65292c11f761755fce1c499dc001efc0",
                "c语言 机械原理 c语言程序设计教程第三版解析 数据结构c语",
                "示例频道21",
                "",
                "https://vd3.bdstatic.com/mda-ni3fyevu2mw6nvsk/cae_h264/1662386296050703025/mda-ni3fyevu2mw6nvsk.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1729085364-0-0-921140e673fc76fd6e9927a782d65d27&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1764247412&vid=4111717822705863249&klogid=1764247412&abtest="));
        // This title ends with three spaces that are kept as they are, since nothing trims input.
        // A layout or string comparison that relies on exact text will see them.
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D2043810962%2C3562264759%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=48d8013eba56bd04964fb8a852b96407",
                "编程，通过编写代码来指示计算机执行特定任务的方法   ",
                "示例频道22",
                "",
                "https://vd3.bdstatic.com/mda-pit8z6s7t49skczv/cae_h264/1695887501693443072/mda-pit8z6s7t49skczv.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1729085404-0-0-7c183dc4c51fc4f84c19fff207b20fdd&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1804602103&vid=8980131840390859840&klogid=1804602103&abtest="));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D3556287161%2C3684221014%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=74665db5b7bf81d3b75042d033eb13b0",
                "编程学习必备：如何选择一台合适的电脑？",
                "示例频道23",
                "",
                "https://vd3.bdstatic.com/mda-qfq4exevcaim9i9u/cae_h264/1719285034072682121/mda-qfq4exevcaim9i9u.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1729085487-0-0-4530c245f46ab6cfe65ed828ffffbdc0&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1887800370&vid=12172763310206791661&klogid=1887800370&abtest="));
        // Returns the 14 entries in the order of the add calls above. The list belongs to the
        // caller alone.
        return list;
    }
}
