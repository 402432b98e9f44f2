/*
 * A process-wide singleton holding a state code (0 idle, 1 available, 2 ready) and a byte buffer,
 * each guarded by its own lock. tryGet moves the state from 1 to 2 under the lock, so a caller
 * that gets true is the only one for that transition.
 */
package cn.zenbedex.android.config2;

/**
 * 缓存状态
 */
public class CacheState {
	private static volatile CacheState sInstance;

	/**
	 * Double-checked locking, which relies on sInstance being volatile so other threads never see
	 * a half-built instance.
	 */
	public static CacheState getInstance() {
		if (sInstance == null) {
			synchronized (CacheState.class) {
				if (sInstance == null) {
					sInstance = new CacheState();
				}
			}
		}
		return sInstance;
	}

	private CacheState() {
	}

	private final Object stateLock = new Object();
	private final Object dataLock = new Object();
	/**
	 * 0 空闲
	 * 1 可获取（tryGet 将其置为 2）
	 * 2 就绪
	 */
	private volatile int state;
	private byte[] data;

	/**
	 * 重置状态
	 */
	public final void reset() {
		// Data and state are cleared under separate locks, so a reader may briefly see a non-zero
		// state with null data.
		synchronized (dataLock) {
			data = null;
		}
		synchronized (stateLock) {
			state = 0;
		}
	}

	/**
	 * 空闲状态？
	 *
	 * @return 是否在空闲状态
	 */
	public final boolean isIdle() {
		synchronized (stateLock) {
			return state == 0;
		}
	}

	/**
	 * 读取就绪状态 ？
	 *
	 * @return 是否读取就绪状态
	 */
	public final boolean isReady() {
		synchronized (stateLock) {
			return state == 2;
		}
	}

	/**
	 * 设置当前状态
	 * @param state 状态
	 */
	public final void setState(int state) {
		synchronized (stateLock) {
			this.state = state;
		}
	}

	/**
	 * 设置数据
	 *
	 * @param data 数据
	 */
	public final void setData(byte[] data) {
		synchronized (dataLock) {
			this.data = data;
		}
	}

	/**
	 * Returns true for exactly one caller each time the state is 1. Any other state is left
	 * unchanged and gives false.
	 */
	public final boolean tryGet(int from, int to) {
		boolean get = false;
		synchronized (stateLock) {
			if (state == 1) {
				state = 2;
				get = true;
			}
		}
		return get;
	}

	public final byte[] getData() {
		synchronized (dataLock) {
			return data;
		}
	}

}
