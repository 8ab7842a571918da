// Core bundle: the React framework and the "EZHybrid" root component, which loads each biz's
// bundle through EZHybridNativeBundleModule.loadBizModule and runs its script.
