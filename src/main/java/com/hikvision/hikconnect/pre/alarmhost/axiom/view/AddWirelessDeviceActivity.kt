/*
 * Collects the details needed to add a wireless device to an Axiom hub and hands them to
 * AddWirelessDevicePresenter. The user enters or receives a serial number and picks a device type.
 * Depending on hub data, they may also pick a wireless receiver and a subsystem. Each picker is a
 * separate activity whose result comes back through onActivityResult and is stored in this
 * activity's fields. A submit click checks those fields, copies them onto the presenter and calls
 * the add method for the chosen type. The presenter reports success through onDeviceAdded, which
 * refreshes listeners and returns to the main screen.
 */
package com.hikvision.hikconnect.pre.alarmhost.axiom.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.hikvision.hikconnect.R
import com.hikvision.hikconnect.pre.alarmhost.activity.AlarmDeviceSelectActivity
import com.hikvision.hikconnect.pre.alarmhost.axiom.main.AxiomMainActivity

import kotlinx.android.synthetic.main.activity_add_wireless_device.*

import org.greenrobot.eventbus.EventBus

import unnamed.AxiomHubDataManager
import unnamed.AxiomRefreshEvent

class AddWirelessDeviceActivity : BaseAxiomActivity(), View.OnClickListener,
    AddWirelessDeviceContract.View {

    /**
     * Request codes that let onActivityResult tell the three picker activities apart.
     */
    companion object {
        private const val REQ_SELECT_DEVICE_TYPE: Int = 1001
        private const val REQ_SELECT_WIRELESS_RECV: Int = 1002
        private const val REQ_SELECT_SUBSYS: Int = 1003
    }

    /**
     * -1 in deviceNameRes and deviceType means no type has been picked yet; submit refuses to
     * proceed while deviceType is -1.
     */
    private var deviceNameRes: Int = -1
    private var deviceType: Int = -1
    /**
     * Stays -1 unless a receiver is picked, and is passed to the presenter as is.
     */
    private var recvAddress = -1
    /**
     * Null until the subsystem picker returns RESULT_OK; -1 and -2 are special picks handled in
     * onActivityResult.
     */
    private var subsysKey: Int? = null
    private var serialNum: String? = null

    /**
     * Both hub flags are read once from the singleton when the activity is constructed, so hub
     * data must already be loaded by then.
     */
    private val isScppHa: Boolean = TextUtils.equals(AxiomHubDataManager.getInstance().deviceModel, "SCPPHA")
    private val supportsSubsys = AxiomHubDataManager.getInstance().supportSubsys

    /**
     * The presenter is only created on first use, which is the first submit that passes
     * validation.
     */
    private val mPresenter by lazy { AddWirelessDevicePresenter(this, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_wireless_device)
        serialNum = intent.getStringExtra("com.videogo.EXTRA_DEVICE_SERIAL")

        title_bar.addBackButton()
        title_bar.setTitle(R.string.kAdd)

        select_type_layout.setOnClickListener(this)
        submit_btn.setOnClickListener(this)
        clear_iv.setOnClickListener(this)

        serial_num_tv.addTextChangedListener(SerialNumberWatcher())

        // Setting the text also fires SerialNumberWatcher, which updates the clear icon; the
        // button state is then set explicitly here.
        if (!TextUtils.isEmpty(serialNum)) {
            serial_num_tv.setText(serialNum)
            serial_num_tv.setSelection(serial_num_tv.text.toString().length)
            submit_btn.isEnabled = true
        } else {
            submit_btn.isEnabled = false
        }

        // The receiver picker row is only shown when the hub model matches that one string.
        if (isScppHa) {
            select_wirelesss_recv_layout.visibility = View.VISIBLE
        } else {
            select_wirelesss_recv_layout.visibility = View.GONE
        }
        select_wirelesss_recv_layout.setOnClickListener(this)

        select_subsys_layout.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.submit_btn -> {
                if (deviceType == -1) {
                    // 请选择设备类型
                    showToast(R.string.choose_model)
                    return
                } else if ((deviceType == 7 || deviceType == 8) && supportsSubsys && subsysKey == null) {
                    showToast(R.string.select_relate_subsys)
                    return
                }

                val serialNo = serial_num_tv.text.toString().trim()
                // Checked on the trimmed text, so for example "12345678" (8 characters) is
                // rejected even though the watcher has enabled the button.
                if (serialNo.length < 9) {
                    // 请输入有效的序列
                    showToast(R.string.serial_number_put_the_right_no)
                    return
                }

                // Inside with(mPresenter), the qualified this@AddWirelessDeviceActivity is needed
                // to read the activity's recvAddress rather than the presenter's property of the
                // same name.
                with(mPresenter) {
                    this.recvAddress = this@AddWirelessDeviceActivity.recvAddress
                    this.serialNo = serialNo
                    // A null subsysKey is sent as 0. Types 7 and 8 are blocked above without a
                    // subsystem only on hubs with subsystems, so elsewhere they reach this too.
                    this.subsysNo = subsysKey ?: 0
                    when (deviceType) {
                        1 -> addRemoteControl()
                        5 -> addSiren()
                        3 -> addOutputModule()
                        4 -> addRepeater()
                        7 -> addDoorLock()
                        8 -> addFingerPrint()
                    }
                }
            }

            R.id.select_type_layout -> {
                // 选择无线设备类型
                val intent = Intent(this, AlarmDeviceSelectActivity::class.java)
                intent.putExtra("com.videogoEXTRA_FROM_AXIOM", true)
                startActivityForResult(intent, REQ_SELECT_DEVICE_TYPE)
            }
            R.id.clear_iv -> {
                serial_num_tv.setText("")
            }
            R.id.select_wirelesss_recv_layout -> {
                // 选择无线接收机
                val intent = Intent(this, WirelessRecvListActivity::class.java)
                intent.putExtra("add_type", 3)
                startActivityForResult(intent, REQ_SELECT_WIRELESS_RECV)
            }
            R.id.select_subsys_layout -> {
                val intent = Intent(this, RelateSubsysActivity::class.java)
                intent.putExtra("add_type_key", 4)
                intent.putExtra("support_not_relate_key", true)
                // Defaults the picker's preselection to 1 when no subsystem has been chosen yet.
                intent.putExtra("select_sub_key", subsysKey ?: 1)
                startActivityForResult(intent, REQ_SELECT_SUBSYS)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_SELECT_DEVICE_TYPE) {
            if (resultCode == Activity.RESULT_OK) {
                deviceNameRes =
                    data!!.getIntExtra("com.videogoEXTRA_WIRELESS_DEVICE_NAME", -1)
                deviceType = data.getIntExtra("com.videogoEXTRA_WIRELESS_DEVICE_TYPE", -1)
                if (deviceNameRes > 0) {
                    device_type_tv.text = getString(deviceNameRes)
                }

                // Keeps the subsystem row in step with the check in onClick, so it only appears
                // for types 7 and 8 on hubs with subsystem support.
                if ((deviceType == 7 || deviceType == 8) && supportsSubsys) {
                    select_subsys_layout.visibility = View.VISIBLE
                } else {
                    select_subsys_layout.visibility = View.GONE
                }
            }
        } else if (requestCode == REQ_SELECT_WIRELESS_RECV) {
            if (resultCode == Activity.RESULT_OK) {
                recvAddress = data!!.getIntExtra("address_key", -1)
                device_wireless_recv.text = getString(R.string.wireless_receiver) + " " + recvAddress
            }
        } else if (requestCode == REQ_SELECT_SUBSYS) {
            if (resultCode == Activity.RESULT_OK) {
                // With a null Intent, subsysKey becomes null again, so a required subsystem is
                // asked for anew.
                subsysKey = data?.getIntExtra("select_sub_key", -1)
                if (subsysKey == -1) {
                    tv_subsys.setText(R.string.all_subsys)
                } else if (subsysKey == -2) {
                    tv_subsys.setText(R.string.unrelate_now)
                } else {
                    tv_subsys.text = getString(R.string.subsystem_name_format, subsysKey)
                }
            }
        }
    }

    /**
     * Posts refresh code 2 when reSub is true and 3 otherwise. CLEAR_TOP with SINGLE_TOP brings an
     * existing AxiomMainActivity forward and removes the screens above it, and finish() closes
     * this one.
     */
    override fun onDeviceAdded(reSub: Boolean) {
        showToast(R.string.add_device_adding_succeed)
        EventBus.getDefault().post(AxiomRefreshEvent(if (reSub) 2 else 3))
        startActivity(Intent(this, AxiomMainActivity::class.java).apply {
            // 所有以前的界面全部销毁
            setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        })
        finish()
    }

    /**
     * Enables submit and shows the clear icon only while the serial field has a non-blank
     * character.
     */
    inner class SerialNumberWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            val text = s.toString()
            val len = text.length
            var st = 0
            var end = len - 1
            var first = true
            // Trims characters <= ' ' from both ends, like String.trim. For "  AB1 ", st moves to
            // 2 and end moves to 4, leaving "AB1". For "   ", st passes end and the loop stops
            // with an empty result.
            while (st <= end) {
                // 去掉首尾的空白字符
                val c = if (first) text[st] else text[end]
                val empty = c <= ' '
                if (first) {
                    if (!empty) {
                        first = false
                    } else {
                        st++
                    }
                } else {
                    if (!empty) {
                        break
                    } else {
                        end--
                    }
                }
            }
            if (TextUtils.isEmpty(text.subSequence(st, end + 1).toString())) {
                submit_btn.isEnabled = false
                clear_iv.visibility = View.INVISIBLE
            } else {
                submit_btn.isEnabled = true
                clear_iv.visibility = View.VISIBLE
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }
}
