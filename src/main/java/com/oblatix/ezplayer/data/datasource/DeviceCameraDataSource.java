/*
 * Declares device camera data access by device serial: P2P info groups and VTDU info. The
 * annotation names a local and a remote implementation class, and each method is marked either as
 * a plain method or as a WRITE.
 */
package com.oblatix.ezplayer.data.datasource;

import com.oblatix.ezdatasource.compiler.annotations.DataSource;
import com.oblatix.ezdatasource.compiler.annotations.Method;
import com.oblatix.ezdatasource.compiler.annotations.MethodType;
import com.oblatix.ezplayer.data.datasource.impl.DeviceCameraLocalDataSource;
import com.oblatix.ezplayer.data.datasource.impl.DeviceCameraRemoteDataSource;
import com.oblatix.ezplayer.param.model.PlayP2pInfo;
import com.oblatix.ezplayer.param.model.PlayP2pInfoGroup;
import com.oblatix.ezplayer.param.model.PlayVtduInfo;

import java.util.List;

@DataSource(
        local = DeviceCameraLocalDataSource.class,
        remote = DeviceCameraRemoteDataSource.class
)
public interface DeviceCameraDataSource {

    /**
     * The only method here declared to throw Exception, so each caller must handle failure of this
     * lookup.
     */
    @Method
    List<PlayP2pInfo> getP2pInfo(String deviceSerial) throws Exception;

    /**
     * Overloads that save either a list of groups or a single group.
     */
    @Method(MethodType.WRITE)
    void saveP2pInfo(List<PlayP2pInfoGroup> group);

    @Method(MethodType.WRITE)
    void saveP2pInfo(PlayP2pInfoGroup data);

    /**
     * Unlike getP2pInfo, it returns one object rather than a list.
     */
    @Method
    PlayVtduInfo getVtduInfo(String deviceSerial);

    @Method(MethodType.WRITE)
    void saveVtduInfo(PlayVtduInfo playVtduInfo);

}
