/*
 * Stateless shared Runnable that passes the Application from App.holder to
 * RingtoneCollectionService.startBackgroundServices each time it runs.
 */
package app.background2;

import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.services.RingtoneCollectionService;

/**
 * 服务启动器 - 启动后台服务
 * Service starter - launches background services
 */
public final class ServiceStarter implements Runnable {

    public static final ServiceStarter INSTANCE = new ServiceStarter();

    @Override
    public final void run() {
        RingtoneCollectionService.startBackgroundServices(App.holder.getApp());
    }

}
