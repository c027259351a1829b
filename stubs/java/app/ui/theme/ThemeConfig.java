// Stand-in for the ad library's theme setting, which is not served: the styles the app names.
package app.ui.theme;

public class ThemeConfig {
    public enum Style {
        WhiteBgAndBlueBt
    }
}
