package com.lj.module_shop.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Data auto generate by the arouter-compiler.Do not edit this! 
 */
public class CommodityActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommodityActivity substitute = (CommodityActivity)target;
    substitute.target = substitute.getIntent().getExtras() == null ? substitute.target : substitute.getIntent().getExtras().getString("target", substitute.target);
  }
}
