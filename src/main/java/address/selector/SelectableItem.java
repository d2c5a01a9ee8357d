package address.selector;

/**
 * 地址选择器中的一项（省、市、区县、乡镇……）
 */
public interface SelectableItem {

    /** 地区编码，下一级以它为 parentId 加载 */
    String getId();

    /**
     * Shown as the row text and joined into the names passed to the listener.
     */
    String getName();

    Object getArg();
}
