/*
 * Receives the member package response and fills the activity's memberList from it. Entries whose
 * memberType is "5" are left out. The adapter's initial selection is set to the last entry whose
 * type is "4". The adapter is then refreshed. Errors are only logged, so the list keeps whatever
 * it held before.
 */
package app.ui.listener;

import android.util.Log;

import com.svkj.lib_trackz.bean.MemberBean;
import com.yg.music.xiongmao.activity.BecomeVipActivityNew;
import com.yg.music.xiongmao.adapter.VipPackageAdapterNew;
import com.yg.music.xiongmao.net.interceptors.OnResponseListener;

import java.util.List;

/**
 * 会员信息监听
 */
public class BecomeVipMemberListener implements OnResponseListener {

    public final BecomeVipActivityNew activity;

    public BecomeVipMemberListener(BecomeVipActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String msgId, String msg, String codeType) {
        Log.d("BecomeVipActivityNew", "getMemberDetail: +onError");
    }

    @Override
    public void onSuccess(Object data) {
        Log.d("BecomeVipActivityNew", "getMemberDetail: +onSuccess");
        // The cast trusts that the response payload is a List of MemberBean; any other type throws
        // ClassCastException here.
        List<MemberBean> list = (List<MemberBean>) data;
        // Clearing first means a repeated response replaces the list instead of appending to it.
        activity.memberList.clear();
        for (MemberBean temp : list) {
            if (!temp.memberType.equals("5")) {
                activity.memberList.add(temp);
            }
        }
        // j is the index, counted in the unfiltered response list, of the last entry with
        // memberType "4", or 0 if there is none; for types ["1","4","2"] j is 1.
        int j = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).memberType.equals("4")) {
                j = i;
            }
        }
        activity.vipPackageAdapter.setList(activity.memberList);
        VipPackageAdapterNew vipPackageAdapterNew = activity.vipPackageAdapter;
        vipPackageAdapterNew.selectedPosition = j;
        vipPackageAdapterNew.notifyDataSetChanged();
    }

}
