package program.com.juvenile.ad;

/**
 * 广告关闭事件
 */
public class AdCloseEvent {
}
