package unnamed

// Block run by collectWithContextUndispatched: hands the collector to the operator's flowCollect
fun ChannelFlowOperator.collectWithContextLambda(): suspend (FlowCollector) -> Unit = { collector ->
    flowCollect(collector)
}
