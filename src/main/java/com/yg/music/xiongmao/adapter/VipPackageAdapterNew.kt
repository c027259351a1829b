package com.yg.music.xiongmao.adapter

import com.svkj.lib_trackz.bean.MemberBean

/** The plan list of BecomeVipActivityNew, with the same rows as VipPackageAdapter. */
class VipPackageAdapterNew(memberList: MutableList<MemberBean>) : VipPackageAdapter(memberList)
