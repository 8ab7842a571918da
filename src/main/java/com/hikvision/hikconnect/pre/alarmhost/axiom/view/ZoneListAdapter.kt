/*
 * Shows each SelectZoneInfo as a row with its name, a check mark and a divider. The list is the
 * same instance the activity passed in, so its checked flags are changed in place. A tap makes the
 * tapped zone the only checked one, redraws the rows and reports the zone's id and display name to
 * the listener.
 */
package com.hikvision.hikconnect.pre.alarmhost.axiom.view

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.hikvision.hikconnect.R
import com.hikvision.hikconnect.pre.alarmhost.axiom.model.SelectZoneInfo

/**
 * Axiom 防区选择列表 Adapter
 *
 */
class ZoneListAdapter(private val context: Context,
                      private val zones: MutableList<SelectZoneInfo>,
                      private val listener: OnZoneSelectListener
                      ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_select_zone_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val data = zones[position]

        // A null or empty name falls back to the zone_name_format string filled with the zone id.
        if (TextUtils.isEmpty(data.name)) {
            viewHolder.nameView.text = context.getString(R.string.zone_name_format, data.id)
        } else {
            viewHolder.nameView.text = data.name
        }

        // INVISIBLE, not GONE, keeps the check mark's space so the row layout does not shift
        // between checked and unchecked rows.
        viewHolder.checkedView.visibility = if (data.checked) View.VISIBLE else View.INVISIBLE
        // Only the last row hides its divider; with 3 zones, only position 2 has none.
        viewHolder.dividerView.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
        // A new listener is set on each bind so that it holds the item now bound to the row.
        viewHolder.itemView.setOnClickListener(ZoneItemClickListener(this, data))
    }

    override fun getItemCount(): Int {
        return zones.size
    }


    internal class ZoneItemClickListener(private val adapter: ZoneListAdapter,
                                          private val info: SelectZoneInfo
                                          ) : View.OnClickListener {

        override fun onClick(v: View) {
            // Tapping the zone that is already checked does nothing, and the listener is not
            // called.
            if (info.checked) {
                return
            }
            // All flags are cleared before this one is set, so exactly one zone is checked;
            // notifyDataSetChanged redraws every row to match.
            adapter.zones.forEach { it.checked = false }
            info.checked = true
            adapter.notifyDataSetChanged()
            // A zone without a name is returned with the name it is shown under.
            adapter.listener.onZoneSelected(info.id!!,
                if (TextUtils.isEmpty(info.name)) adapter.context.getString(R.string.zone_name_format, info.id) else info.name!!)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val nameView: TextView = itemView.findViewById(R.id.tv_name)!!
        internal val checkedView: ImageView = itemView.findViewById(R.id.iv_checked)!!
        internal val dividerView: View = itemView.findViewById(R.id.view_divider)!!
    }

    interface OnZoneSelectListener {
        fun onZoneSelected(id: Int, name: String)
    }
}
