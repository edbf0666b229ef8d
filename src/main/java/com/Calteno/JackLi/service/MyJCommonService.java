package com.Calteno.JackLi.service;

import cn.jpush.android.service.JCommonService;

public class MyJCommonService extends JCommonService {
}
