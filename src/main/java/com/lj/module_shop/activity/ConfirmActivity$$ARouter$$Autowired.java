/*
 * Fills a ConfirmActivity's routed fields from the intent that launched it.
 * ConfirmActivity.onCreate runs this through ARouter's inject before any of those fields are read.
 */
package com.lj.module_shop.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.model.MallDetailResponse;
import com.miriria.base_self_innovate.model.vo.MallAddressVo;

public class ConfirmActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConfirmActivity substitute = (ConfirmActivity)target;
    substitute.address = (MallAddressVo) substitute.getIntent().getSerializableExtra("address");
    substitute.commodityDetail = (MallDetailResponse) substitute.getIntent().getSerializableExtra("commodity");
    // When an int extra is absent, the field keeps its current value, so a missing "num" or "pos"
    // stays 0 unless it was already set.
    substitute.num = substitute.getIntent().getIntExtra("num", substitute.num);
    substitute.pos = substitute.getIntent().getIntExtra("pos", substitute.pos);
  }
}
