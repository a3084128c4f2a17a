/*
 * Fills a RubikCubeActivity's route argument from its launching intent before the activity uses
 * it.
 */
package com.jalvivan.module_home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RubikCubeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RubikCubeActivity substitute = (RubikCubeActivity)target;
    // Keeps the current mId when the intent has no extras or no "prop_id" key; otherwise takes
    // that string.
    substitute.mId = substitute.getIntent().getExtras() == null ? substitute.mId : substitute.getIntent().getExtras().getString("prop_id", substitute.mId);
  }
}
