#!/bin/bash
# Builds the server and runs its tests against the local database, with the
# basestation stand-in on the port that config/Communication.properties maps
# COM1 to, and the labels and the IR key the tests use (E4556221387012410 is the
# barcode of the ESL test tool's false acknowledge test), and the printer stand-in on the port of
# config/Printer.properties, printing to target/printed.
set -e
cd "$(dirname "$0")/.."
scripts/database.sh
PORT=$(sed -n 's/^address\.COM1=.*:\([0-9]*\)[[:space:]]*$/\1/p' config/Communication.properties)
mkdir -p target
java stubs/Basestation.java "$PORT" trx=TRX-1,TRX-2:IS3C irkeys=K100 E4264370896112046 E4264370890135019:low E4556221387012410 >target/basestation.log 2>&1 &
STANDIN=$!
PRINTER=$(sed -n 's/^address=.*:\([0-9]*\)[[:space:]]*$/\1/p' config/Printer.properties)
java stubs/Printer.java "$PRINTER" target/printed >target/printer.log 2>&1 &
PRINTERSTANDIN=$!
trap 'kill $STANDIN $PRINTERSTANDIN' EXIT
until grep -q listening target/basestation.log && grep -q listening target/printer.log; do
	kill -0 $STANDIN $PRINTERSTANDIN 2>/dev/null || { cat target/basestation.log target/printer.log; exit 1; }
	sleep 0.1
done
mvn -B -ntp test
