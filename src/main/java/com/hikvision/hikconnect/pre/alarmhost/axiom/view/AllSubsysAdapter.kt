/*
 * Shows each subsystem's arm status, alarm flag and name in a RecyclerView. Clicks are passed back
 * to the caller only as the item position. It reads from the given list and does not copy or
 * change it, so the caller must call notify methods after changing that list.
 */
package com.hikvision.hikconnect.pre.alarmhost.axiom.view

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.hikvision.hikconnect.R
import com.hikvision.hikconnect.pre.alarmhost.axiom.model.SubsysStatusInfo
import com.videogo.pre.http.bean.isapi.constant.ArmWay

class AllSubsysAdapter(private val context: Context, private val subsystems: List<SubsysStatusInfo>,
                       private val listener: OnSubsysClickListener)
  : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * A single inflater, created from the context, is reused for every row inflation.
   */
  private val inflater: LayoutInflater


  init {
    inflater = LayoutInflater.from(context)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val itemViewHolder = holder as ViewHolder
    val info = subsystems[position]
    // Maps armStatus to an icon and label. ARMING reuses the disarm icon with its own text.
    if (info.armStatus == ArmWay.STAY.value) {
      itemViewHolder.ivStatus.setImageResource(R.drawable.iv_status_stay)
      itemViewHolder.tvStatus.setText(R.string.host_home_organizedefence)
    } else if (info.armStatus == ArmWay.AWAY.value) {
      itemViewHolder.ivStatus.setImageResource(R.drawable.iv_status_away)
      itemViewHolder.tvStatus.setText(R.string.host_out_organizedefence)
    } else if (info.armStatus == ArmWay.DISARM.value) {
      itemViewHolder.ivStatus.setImageResource(R.drawable.iv_status_disarm)
      itemViewHolder.tvStatus.setText(R.string.host_disarming)
    } else if (info.armStatus == ArmWay.ARMING.value) {
      itemViewHolder.ivStatus.setImageResource(R.drawable.iv_status_disarm)
      itemViewHolder.tvStatus.setText(R.string.host_organizedefence)
    }
    itemViewHolder.tvAlarm.visibility = if (info.hasAlarm) View.VISIBLE else View.GONE
    // The name is formatted from subsysId, not from any stored name.
    itemViewHolder.tvName.text = context.getString(R.string.subsystem_name_format, info.subsysId)
    // A new listener holds the position from bind time. If items move without being rebound, the
    // callback receives that old position.
    itemViewHolder.itemView.setOnClickListener(ItemClickListener(position))
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view = inflater.inflate(R.layout.item_subsys_status, parent, false)
    return ViewHolder(view)
  }

  override fun getItemCount(): Int {
    return subsystems.size
  }

  /**
   * Forwards row clicks to OnSubsysClickListener with the bound position.
   */
  private inner class ItemClickListener(private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
      listener.onItemClick(position)
    }
  }

  /**
   * The !! makes view creation fail at once if item_subsys_status lacks any of these four ids.
   */
  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val ivStatus: ImageView = itemView.findViewById(R.id.iv_status)!!
    val tvName: TextView = itemView.findViewById(R.id.tv_name)!!
    val tvStatus: TextView = itemView.findViewById(R.id.tv_status)!!
    val tvAlarm: TextView = itemView.findViewById(R.id.tv_alarm)!!
  }

  interface OnSubsysClickListener {
    fun onItemClick(position: Int)
  }
}
