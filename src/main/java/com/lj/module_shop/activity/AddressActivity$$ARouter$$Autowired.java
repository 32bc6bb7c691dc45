package com.lj.module_shop.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.model.vo.MallAddressVo;

/**
 * Data auto generate by the arouter-compiler.Do not edit this! 
 */
public class AddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddressActivity substitute = (AddressActivity)target;
    substitute.addressId = substitute.getIntent().getLongExtra("addressId", substitute.addressId);
    substitute.address = (MallAddressVo)substitute.getIntent().getSerializableExtra("address");
  }
}
