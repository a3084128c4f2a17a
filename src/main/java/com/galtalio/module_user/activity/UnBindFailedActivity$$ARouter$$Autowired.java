/*
 * An ARouter injector that copies intent extras into UnBindFailedActivity's package-visible fields
 * when inject is called with that activity. If an extra is missing, the field keeps its current
 * value.
 */
package com.galtalio.module_user.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UnBindFailedActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UnBindFailedActivity substitute = (UnBindFailedActivity)target;
    // For int extras the default is the field's current value, so fromWhere stays -1 when
    // "fromVip" is absent.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    // The extra key "fromVip" fills the field fromWhere.
    substitute.fromWhere = substitute.getIntent().getIntExtra("fromVip", substitute.fromWhere);
    // String extras are read only if the extras bundle exists; otherwise the field is left as it
    // is.
    substitute.identifier = substitute.getIntent().getExtras() == null ? substitute.identifier : substitute.getIntent().getExtras().getString("identifier", substitute.identifier);
    substitute.username = substitute.getIntent().getExtras() == null ? substitute.username : substitute.getIntent().getExtras().getString("username", substitute.username);
    substitute.mWxIcon = substitute.getIntent().getExtras() == null ? substitute.mWxIcon : substitute.getIntent().getExtras().getString("wxicon", substitute.mWxIcon);
  }
}
