/*
 * Builds a screen that lists Ring rows from the greenDAO session for the user to pick from.
 * getCustomContentView inflates ListScreenBinding and stores it in binding, and initViews reads
 * binding, so getCustomContentView has to run first. initViews fills rings with a query chosen by
 * App.isVip() and isProUser. It shows that list through a RingSelectAdapter with one footer view
 * and hands clicks on the close icon, title and header to listener objects.
 */
package com.quarolor.fantasy.today.ui.activity.alarm

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarolor.fantasy.today.App
import com.quarolor.fantasy.today.greendao.Ring
import com.quarolor.fantasy.today.greendao.RingDao
import com.quarolor.fantasy.today.statistics.utils.UserManager
import com.quarolor.fantasy.today.ui.activity.common.BaseActivity
import app.binding.ListScreenBinding
import app.alarm.listeners.CloseClickListener
import app.alarm.listeners.RingPlayClickListener
import app.alarm.listeners.RingSelectAdapter
import app.alarm.listeners.SoundChooseClickListener
import app.background2.ScreenHeightUtil
import app.dao.DaoHolder

class AlarmSoundChooseActivity : BaseActivity() {
    lateinit var binding: ListScreenBinding
    lateinit var adapter: RingSelectAdapter
    /**
     * Filled once by initViews and passed to RingSelectAdapter as its data.
     */
    var rings: ArrayList<Ring> = ArrayList()

    override fun getCustomContentView(): View {
        binding = ListScreenBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutResId(): Int = 0

    override fun initViews() {
        val params = binding.divider.layoutParams
        // Sets the divider to the status bar's height, as reported by ScreenHeightUtil.
        params.height = ScreenHeightUtil.getStatusBarHeight(this)
        binding.divider.layoutParams = params
        binding.icon.setOnClickListener(CloseClickListener(this, 0))

        // The two flags pick one of four filters. VIP and pro loads every row; VIP only keeps
        // UserType >= 1; pro only keeps Type == DEFAULT_TYPE; neither applies both. So a ring with
        // Type 0 and UserType 0 is listed only for pro users.
        if (App.isVip()) {
            if (UserManager.getInstance().isProUser) {
                rings.addAll(DaoHolder.instance.session.ringDao.queryBuilder().build().list())
            } else {
                rings.addAll(
                    DaoHolder.instance.session.ringDao.queryBuilder()
                        .where(RingDao.Properties.UserType.ge(1)).build().list()
                )
            }
        } else {
            if (UserManager.getInstance().isProUser) {
                rings.addAll(
                    DaoHolder.instance.session.ringDao.queryBuilder()
                        .where(RingDao.Properties.Type.eq(DEFAULT_TYPE)).build().list()
                )
            } else {
                rings.addAll(
                    DaoHolder.instance.session.ringDao.queryBuilder()
                        .where(
                            RingDao.Properties.Type.eq(DEFAULT_TYPE),
                            RingDao.Properties.UserType.ge(1)
                        ).build().list()
                )
            }
        }

        // None of the stored rings passed the filter, so the screen is closed.
        if (rings.isEmpty()) {
            finish()
        }

        adapter = RingSelectAdapter(rings)
        binding.itemList.layoutManager = LinearLayoutManager(this)
        binding.itemList.adapter = adapter

        // Inflated against itemList for its layout params but not attached (false), since the
        // adapter adds it as the footer.
        val view = LayoutInflater.from(this).inflate(2131558611, binding.itemList, false)
        adapter.addFooterView(view)

        binding.titleText.setOnClickListener(RingPlayClickListener(this))
        binding.headerLayout.setOnClickListener(SoundChooseClickListener.INSTANCE)
    }

    companion object {
        /**
         * The Type value required of every listed ring when the user is not VIP.
         */
        const val DEFAULT_TYPE = 0
    }
}
