// Stand-in for the OAID lookup, whose library is not served: it reports no id, through the error callback.
package oaid;

import android.content.Context;

import com.github.gzuliyujiang.oaid.IGetter;

public class OaidHelper {
    public static void fetchOaid(Context context, IGetter getter) {
        getter.onOAIDGetError(new UnsupportedOperationException("OAID not available"));
    }
}
