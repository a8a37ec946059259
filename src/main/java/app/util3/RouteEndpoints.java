package app.util3;

/**
 * Start node, first link after the start, goal node and last link before the goal of a route, as
 * AppUtils.buildRouteSummary reads them from a route response. Any of them may be null.
 */
public final class RouteEndpoints
{
	public final String startNodeId;
	public final String startLinkName;
	public final String goalNodeId;
	public final String goalLinkName;

	public RouteEndpoints(String startNodeId, String startLinkName, String goalNodeId, String goalLinkName)
	{
		this.startNodeId = startNodeId;
		this.startLinkName = startLinkName;
		this.goalNodeId = goalNodeId;
		this.goalLinkName = goalLinkName;
	}
}
