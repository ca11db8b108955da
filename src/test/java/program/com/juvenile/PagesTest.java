/*
 * Checks the 我的 tab and the screens it opens, plus the ICP, web, privacy and article pages, under
 * Robolectric with a fresh config server for each test. openMine walks consent, launch screen and
 * MainActivity the way a real start does and selects the third tab. open clicks a view and follows
 * the activity that click started. Web content is checked through ShadowWebView: the last URL
 * loaded, the history that back presses walk, the JavaScript run after a page loads, and the HTML
 * handed to loadDataWithBaseURL.
 */
package program.com.juvenile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import configserver.ConfigServer;
import program.com.juvenile.activity.AboutActivity;
import program.com.juvenile.activity.ArticleDetailActivity;
import program.com.juvenile.activity.FeedbackActivity;
import program.com.juvenile.activity.IcpActivity;
import program.com.juvenile.activity.StartActivity;
import program.com.juvenile.activity.WebActivity;
import program.com.juvenile.entity.ArticleModel;
import program.com.juvenile.entity.DataModel;

/** Jobs 12 to 17: the 我的 tab, the screens it opens, and the web and article pages (started by intent). */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetStatics();
        // Every test starts from the default config; one test then serves its own file.
        AppTestSupport.startServer(AppTestSupport.CONFIG);
    }

    @After
    public void tearDown() {
        // Stops whatever server is running at the end, including one a test started itself.
        ConfigServer.stop();
    }

    @Test
    public void mineTabOpensEachScreenAndSwitchesPersonalAds() throws Exception {
        MainActivity main = openMine();
        assertTrue(open(main, R.id.item_about) instanceof AboutActivity);
        assertTrue(open(main, R.id.item_feedback) instanceof FeedbackActivity);
        // Privacy and agreement open the same kind of screen, told apart by "type" 0 and 1; -1
        // would mean the extra is missing.
        assertEquals(0, open(main, R.id.item_privacy_strategy).getIntent().getIntExtra("type", -1));
        assertEquals(1, open(main, R.id.item_user_agreement).getIntent().getIntExtra("type", -1));

        // Personalized ads start switched on.
        assertEquals(R.mipmap.ic_switch_open, icon(main));
        click(main, R.id.item_personalized_ad);
        assertEquals(R.mipmap.ic_switch_close, icon(main));
        assertEquals("个性化广告已关闭", ShadowToast.getTextOfLatestToast());
        // The change also reaches the ad SDK's config data as value "0".
        assertTrue(TTAdSdk.getAdConfig().getData().contains("\"value\":\"0\""));
        // Saved: a new 我的 page starts from the closed state.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        again.tabSegment.selectTab(2);
        idle();
        // A new 我的 page reads the saved closed state.
        assertEquals(R.mipmap.ic_switch_close, icon(again));
        click(again, R.id.item_personalized_ad);
        assertEquals(R.mipmap.ic_switch_open, icon(again));
        assertEquals("个性化广告已开启", ShadowToast.getTextOfLatestToast());
        assertTrue(TTAdSdk.getAdConfig().getData().contains("\"value\":\"1\""));
    }

    @Test
    public void aboutOpensIcpWhoseBackWalksHistoryBeforeClosing() throws Exception {
        Activity about = open(openMine(), R.id.item_about);
        assertEquals("关于我们", title(about, R.id.topBar));
        // The version text must be visible on the about page.
        assertTrue(AppTestSupport.visibleTexts(about.getWindow().getDecorView()).contains("V1.0.1"));
        Activity icp = open(about, R.id.id);
        assertTrue(icp instanceof IcpActivity);
        ShadowWebView web = shadowOf((WebView) icp.findViewById(R.id.webView));
        // The ICP page loads the icp_url string.
        assertEquals(icp.getString(R.string.icp_url), web.getLastLoadedUrl());

        // Two history entries give the webview somewhere to go back to.
        web.pushEntryToHistory(web.getLastLoadedUrl());
        web.pushEntryToHistory("https://beian.miit.gov.cn/next");
        icp.onBackPressed();
        // The first back goes back in the webview instead of closing the screen.
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(icp.isFinishing());
        icp.onBackPressed();
        // With the history back at its first entry, the second back closes the screen.
        assertTrue(icp.isFinishing());
    }

    @Test
    public void feedbackNeedsOneFieldBeforeItSubmitsAndCloses() throws Exception {
        Activity feedback = open(openMine(), R.id.item_feedback);
        click(feedback, R.id.btn_submit);
        // Both fields empty gives this toast.
        assertEquals("未输入评价及联系方式", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.edit_des)).setText("   ");
        click(feedback, R.id.btn_submit);
        // A description of only spaces counts as empty: a second toast, and the screen stays open.
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.edit_phone)).setText("13800000000");
        click(feedback, R.id.btn_submit);
        assertEquals("已提交", ShadowToast.getTextOfLatestToast());
        // A phone number alone is enough to submit.
        assertTrue(feedback.isFinishing());

        // The radio buttons follow the group, one at a time.
        RadioGroup group = feedback.findViewById(R.id.rg_advice);
        for (int id : new int[]{R.id.rb_advice, R.id.rb_question, R.id.rb_other}) {
            group.check(id);
            idle();
            assertTrue(((RadioButton) feedback.findViewById(id)).isChecked());
            // Only the button just checked is selected in the group.
            assertEquals(id, group.getCheckedRadioButtonId());
        }
    }

    @Test
    public void privacyLoadsThePageTheServerNames() throws Exception {
        File config = File.createTempFile("config", ".json");
        config.deleteOnExit();
        // Copies the shared config, replacing its empty getPolicyInfo entry with one for this
        // package; the exact text "\"api/getPolicyInfo\": {}" must appear in CONFIG, otherwise the
        // file stays unchanged and the asset page loads instead.
        String text = new String(Files.readAllBytes(AppTestSupport.CONFIG.toPath()), StandardCharsets.UTF_8);
        Files.write(config.toPath(), text.replace("\"api/getPolicyInfo\": {}",
                "\"api/getPolicyInfo\": {\"program.com.juvenile\": {\"pageUrl\": \"policy/p1.html\"}}")
                .getBytes(StandardCharsets.UTF_8));
        AppTestSupport.startServer(config);
        Activity privacy = open(openMine(), R.id.item_privacy_strategy);
        assertEquals("隐私政策", title(privacy, R.id.topbar));
        // The served pageUrl is appended to the server's page base.
        assertEquals("http://advert.example/m/policy/p1.html", loadedUrl(privacy));
    }

    @Test
    public void privacyFallsBackToTheAssetPages() throws Exception {
        MainActivity main = openMine();
        // Another code: the agreement has no entry in the server's config.
        Activity agreement = open(main, R.id.item_user_agreement);
        assertEquals("用户协议", title(agreement, R.id.topbar));
        assertEquals("file:///android_asset/user_agreement.html", loadedUrl(agreement));
        // An error: the server is gone.
        ConfigServer.stop();
        Activity policy = open(main, R.id.item_privacy_strategy);
        assertEquals("file:///android_asset/privacy_policy.html", loadedUrl(policy));

        // When the page is loaded it is given the company and app name through its own functions.
        WebView web = policy.findViewById(R.id.webview);
        // Robolectric never finishes a load, so onPageFinished is called by hand.
        shadowOf(web).getWebViewClient().onPageFinished(web, loadedUrl(policy));
        String js = shadowOf(web).getLastEvaluatedJavascript();
        // The app name is passed to the page's textModify in single quotes.
        assertEquals("textModify('" + policy.getString(R.string.app_name) + "')", js);
        String page = new String(policy.getAssets().open("privacy_policy.html").readAllBytes(), StandardCharsets.UTF_8);
        // The asset defines both functions the screen's script can call.
        assertTrue(page.contains("function textModify(") && page.contains("function setCompany("));
    }

    @Test
    public void webPageLoadsTheUrlUnderItsTitle() {
        Activity page = web("https://docs.python.org/zh-cn/3/", "Python 教程");
        assertEquals("Python 教程", title(page, R.id.topBar));
        assertEquals("https://docs.python.org/zh-cn/3/",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        assertFalse(page.isFinishing());
    }

    @Test
    public void webPageWithoutUrlClosesAndWithoutTitleSaysDetails() {
        // An empty URL closes the screen.
        assertTrue(web("", "Python 教程").isFinishing());
        // An empty title falls back to 详情.
        assertEquals("详情", title(web("https://docs.python.org/zh-cn/3/", ""), R.id.topBar));
    }

    @Test
    public void articleFromAnAssetFitsImagesAndDropsLinks() throws Exception {
        // Only the last argument, an asset path, supplies the article text here.
        ArticleModel model = new ArticleModel("", "数据结构", "", "", "a1/t1.txt");
        String html = article(new Intent().putExtra("articleModel", model), "数据结构");
        assertTrue(html.contains("什么是数据结构"));
        // Images are given width 100% and height auto, and their style attributes are removed.
        assertTrue(html.contains("<img src=\"https://www.python.org/static/img/python-logo.png\" width=\"100%\" height=\"auto\">"));
        assertFalse(html.contains("style="));
        assertFalse(html.contains("href"));
        // Links stay as bare <a> tags with their text but no href.
        assertTrue(html.contains("<a>Python 数据结构教程</a>"));
    }

    @Test
    public void articleFromADataModelShowsItsContent() throws Exception {
        DataModel model = new DataModel();
        model.title = "二叉树";
        model.content = "<p>每个结点最多有两棵子树。</p><a href=\"https://example.org\">更多</a>";
        // href is stripped from DataModel content as well.
        assertTrue(article(new Intent().putExtra("model", model), "二叉树").contains("<p>每个结点最多有两棵子树。</p><a>更多</a>"));
    }

    private static MainActivity openMine() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Activity launcher = AppTestSupport.follow(start);
        // Waits until the launch screen has queued main.
        AppTestSupport.idleUntil(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        MainActivity main = (MainActivity) AppTestSupport.follow(launcher);
        // 我的 is the tab at index 2.
        main.tabSegment.selectTab(2);
        idle();
        return main;
    }

    private static Activity web(String url, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", url).putExtra("title", title);
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    /** Opens the article screen, checks its title and returns the page it was given. */
    private static String article(Intent intent, String expectedTitle) throws Exception {
        // setClass points the intent at the article screen and keeps the caller's extras.
        intent.setClass(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class);
        Activity page = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        assertEquals(expectedTitle, title(page, R.id.topBar));
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webView));
        // Waits until the HTML has been handed to the webview.
        AppTestSupport.idleUntil(() -> web.getLastLoadDataWithBaseURL() != null);
        return web.getLastLoadDataWithBaseURL().data;
    }

    private static Activity open(Activity from, int id) {
        click(from, id);
        // Follows the activity the click started.
        return AppTestSupport.follow(from);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static int icon(Activity main) {
        // getCreatedFromResId gives the resource the drawable was loaded from, so it can be
        // compared with the mipmap ids.
        return shadowOf(((ImageView) main.findViewById(R.id.item_personalized_ad)).getDrawable()).getCreatedFromResId();
    }

    private static String title(Activity activity, int topBarId) {
        // Callers pass the id because the screens name their top bar either topBar or topbar.
        return ((QMUITopBarLayout) activity.findViewById(topBarId)).getTopBar().getTitle().toString();
    }

    private static String loadedUrl(Activity activity) throws Exception {
        // Here the webview id is lowercase webview, unlike webView on the ICP and article screens.
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.webview));
        // The load can wait on the server's answer, so this waits until a URL is recorded.
        AppTestSupport.idleUntil(() -> web.getLastLoadedUrl() != null);
        return web.getLastLoadedUrl();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
