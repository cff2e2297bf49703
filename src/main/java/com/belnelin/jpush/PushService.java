package com.belnelin.jpush;

import cn.jpush.android.service.JCommonService;

//极光推送 service
public class PushService extends JCommonService {
}
