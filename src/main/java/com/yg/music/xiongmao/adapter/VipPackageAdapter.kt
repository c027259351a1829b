package com.yg.music.xiongmao.adapter

import app.util.ToastUtil
import com.svkj.lib_trackz.bean.MemberBean
import com.yg.music.xiongmao.R
import com.yg.music.xiongmao.base.recyclerviewbase.BaseQuickAdapter
import com.yg.music.xiongmao.base.recyclerviewbase.BaseViewHolder

/** Member plans: name and price (fen shown as yuan); the row at selectedPosition is shown selected. */
open class VipPackageAdapter(memberList: MutableList<MemberBean>) :
    BaseQuickAdapter<MemberBean>(R.layout.item_vip_package, memberList) {
    @JvmField
    var selectedPosition = 0

    override fun convert(helper: BaseViewHolder, item: MemberBean) {
        helper.setText(R.id.tv_member_name, item.memberName)
        helper.setText(R.id.tv_today_price, "￥" + ToastUtil.divide(item.todayPrice, 100.0))
        helper.itemView.isSelected = data.indexOf(item) == selectedPosition
    }
}
