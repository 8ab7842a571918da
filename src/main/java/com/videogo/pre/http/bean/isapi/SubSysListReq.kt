/*
 * Builds a subsystem list request: generateReq wraps one or more SubSysInfo ids, each of which may
 * also carry a preventFaultArm flag.
 */
package com.videogo.pre.http.bean.isapi

import unnamed.AxiomHubDataManager

class SubSysListReq {
    var SubSysList:List<SubSysListItem>?=null

    companion object{
        fun generateReq(id:Int,prevent:Boolean?=null): SubSysListReq {
            val res= SubSysListReq()
            // An id of -1 selects every enabled subsystem from AxiomHubDataManager, so enabled ids
            // 1 and 3 give two items; any other id gives a single item.
            if(id==-1){
                res.SubSysList=AxiomHubDataManager.getInstance().subsysList.filter {
                    it.enabled
                }.map {
                    SubSysListItem().apply {
                        SubSys= SubSysInfo().apply {
                            this.id=it.id
                            // preventFaultArm is assigned only when prevent is non-null; a null
                            // prevent leaves it unassigned.
                            prevent?.let {v->
                                preventFaultArm=v
                            }
                        }
                    }
                }
            }else{
                res.SubSysList=arrayListOf(SubSysListItem().apply {
                    SubSys= SubSysInfo().apply {
                        this.id=id
                        prevent?.let {
                            preventFaultArm=it
                        }
                    }
                })
            }
            return res
        }
    }
}
