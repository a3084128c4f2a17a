/*
 * During ARouter injection, this copies the "phone" and "id" string extras from the intent that
 * started a DeleteAccountActivity into its phone and userId fields.
 */
package com.galtalio.module_user.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeleteAccountActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeleteAccountActivity substitute = (DeleteAccountActivity)target;
    substitute.phone = substitute.getIntent().getExtras() == null ? substitute.phone : substitute.getIntent().getExtras().getString("phone", substitute.phone);
    // The extra key here is "id", not "userId". A missing bundle or a missing key leaves the
    // field's earlier value in place.
    substitute.userId = substitute.getIntent().getExtras() == null ? substitute.userId : substitute.getIntent().getExtras().getString("id", substitute.userId);
  }
}
