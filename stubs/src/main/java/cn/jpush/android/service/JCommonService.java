// Stand-in for the JPush SDK class cn.jpush.android.service.JCommonService (push service, not
// rebuilt). Own code, written from the project's subclass com.belnelin.jpush.PushService: a plain
// Service that does nothing and cannot be bound.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
