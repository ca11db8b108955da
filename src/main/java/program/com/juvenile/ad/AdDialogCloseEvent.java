package program.com.juvenile.ad;

/**
 * 广告弹窗关闭事件
 */
public class AdDialogCloseEvent {
}
