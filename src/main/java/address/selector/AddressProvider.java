package address.selector;

import java.util.ArrayList;

/**
 * 地址数据提供者：按上一级的 id 加载下一级列表，结果交给 receiver
 */
public interface AddressProvider {

    /**
     * @param level    要加载的级别，从 0（省）开始
     * @param parentId 上一级的 id，第一级为 "0"
     */
    void provide(int level, String parentId, Receiver receiver);

    /**
     * Receives the items of one level. AddressSelector treats an empty list below level 0 as the
     * end of the address.
     */
    interface Receiver {
        void send(ArrayList<SelectableItem> items);
    }
}
