/*
 * Refreshes an entrance device's extended status with two asynchronous requests, one for door
 * parameters and one for access work status. Both write into deviceExtStatus and feed
 * checkAndFinish, which acts only once both answers are known. refreshDoorStatus first claims the
 * serial in the shared serials list, marks the status as running, and starts the requests on the
 * default thread pool. Devices that are not entrance devices are marked done at once.
 */
package com.videogo.cameralist

import com.oblatix.ezdatasource.AsyncListener
import com.oblatix.ezdatasource.From
import com.videogo.device.DeviceInfoEx
import com.videogo.eventbus.MultiCameraDoneEvent
import com.videogo.pre.http.bean.device.entrace.AcsWorkStatusRes
import com.videogo.pre.http.bean.device.entrace.EntraceDoorParamSet
import com.videogo.restful.exception.VideoGoNetSDKException
import com.videogo.util.ThreadManager
import org.greenrobot.eventbus.EventBus
import java.util.Collections
import unnamed.EntranceRequestApi

class EntranceExtInfoHelper {



    companion object {
        /**
         * Serials with a refresh in flight, so repeat calls for the same device are dropped until
         * checkAndFinish removes them. Caller and pool threads use it under its lock.
         */
        private val serials: MutableList<String> = Collections.synchronizedList(ArrayList<String>())

        /**
        刷新门禁的门状态
         */
        fun refreshDoorStatus(deviceInfoEx: DeviceInfoEx){
            if(deviceInfoEx.isEntranceDevice()){
                // The contains check and the add run under one lock, so two threads refreshing the
                // same serial cannot both pass. The later caller returns without touching the
                // device state.
                synchronized(serials) {
                    if (serials.contains(deviceInfoEx.getDeviceSerial())){
                        return
                    }
                    serials.add(deviceInfoEx.getDeviceSerial())
                }

                // extInfoState 0 means a refresh is running; checkAndFinish later sets it to 1 on
                // full success or 2 otherwise.
                deviceInfoEx.deviceExtStatus.extInfoState = 0 //门锁状态为执行中
                // The requests start from a pool thread, so refreshDoorStatus returns right after
                // marking the state as running.
                ThreadManager.getDefaultPool().execute(Runnable {
                    // Each state is -1 while unanswered, 1 on success and 2 on failure. Both
                    // listeners capture these vars, so each callback passes the other's latest
                    // value.
                    var doorParamState : Int = -1
                    var magneticState: Int = -1

                    EntranceRequestApi.getDoorParamSet(deviceInfoEx.getDeviceSerial()).asyncGet(object : AsyncListener<EntraceDoorParamSet, VideoGoNetSDKException>(){
                        override fun onResult(doorInfo: EntraceDoorParamSet?, from: From?) {
                            // A null result counts as failure, the same as a request error.
                            doorParamState = if (doorInfo != null) 1 else 2
                            if (doorInfo != null) {
                                deviceInfoEx.deviceExtStatus.openDuration = doorInfo.openDuration //门锁开门时长
                                deviceInfoEx.deviceExtStatus.remoteOpenStatus = if ( doorInfo.remoteControlPWStatus) 1 else 0 //门锁远程开门状态
                            }
                            checkAndFinish(deviceInfoEx, doorParamState, magneticState)
                        }

                        override fun onError(e: VideoGoNetSDKException?) {
                            super.onError(e)
                            // A request error counts as failure, so the refresh still ends at
                            // extInfoState 2 instead of staying at 0.
                            doorParamState = 2
                            checkAndFinish(deviceInfoEx, doorParamState, magneticState)
                        }
                    })

                    EntranceRequestApi.getAcsWorkStatus(deviceInfoEx.getDeviceSerial()).asyncGet(object : AsyncListener<AcsWorkStatusRes, VideoGoNetSDKException>(){
                        override fun onResult(status: AcsWorkStatusRes?, from: From?) {
                            if(status!= null){
                                // An empty magneticStatus array counts as failure; otherwise only
                                // its first element is read.
                                if(status.magneticStatus.isNotEmpty()){
                                    magneticState = 1
                                    // The stored value is inverted: a reported 1 is saved as
                                    // magneticStatus 0, and any other value is saved as 1.
                                    if(status.magneticStatus[0] == 1){
                                        deviceInfoEx.deviceExtStatus.magneticStatus = 0 //门锁磁感状态
                                    }else{
                                        deviceInfoEx.deviceExtStatus.magneticStatus = 1 //门锁磁感状态
                                    }
                                }else{
                                    magneticState = 2
                                }
                            }else{
                                magneticState = 2
                            }

                            checkAndFinish(deviceInfoEx, doorParamState, magneticState)
                        }

                        override fun onError(e: VideoGoNetSDKException?) {
                            super.onError(e)
                            magneticState = 2
                            checkAndFinish(deviceInfoEx, doorParamState, magneticState)
                        }
                    })
                })
            }else{ //非门锁就不刷新
                // A non-entrance device is marked finished (1) with no request, no event and no
                // entry in serials.
                deviceInfoEx.deviceExtStatus.extInfoState = 1
            }
        }

        /**
         * The first callback to arrive finds the other state still at -1 and does nothing; the
         * second one completes the refresh. For example, states 1 and 2 give extInfoState 2, while
         * 1 and 1 give 1. The event is posted before the serial is released.
         */
        fun checkAndFinish(deviceInfoEx: DeviceInfoEx, doorParamState : Int, magneticState : Int){
            if(doorParamState != -1 && magneticState != -1){
                if(doorParamState == 1 && magneticState == 1){
                    deviceInfoEx.deviceExtStatus.extInfoState = 1
                }else{
                    deviceInfoEx.deviceExtStatus.extInfoState = 2
                }
                EventBus.getDefault().post(MultiCameraDoneEvent(deviceInfoEx.getDeviceSerial()))
                serials.remove(deviceInfoEx.getDeviceSerial())
            }
        }




    }
}
